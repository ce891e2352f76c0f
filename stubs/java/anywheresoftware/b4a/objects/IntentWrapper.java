// Stand-in for the B4A runtime's Intent object: a wrapper of android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {

    /** An intent of action with uri as its data (an empty uri gives none). */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** Adds an extra of the value's own type (String, numbers, booleans, arrays, parcelables...). */
    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value == null)
            i.putExtra(name, (String) null);
        else if (value instanceof String)
            i.putExtra(name, (String) value);
        else if (value instanceof CharSequence)
            i.putExtra(name, (CharSequence) value);
        else if (value instanceof Integer)
            i.putExtra(name, (Integer) value);
        else if (value instanceof Long)
            i.putExtra(name, (Long) value);
        else if (value instanceof Double)
            i.putExtra(name, (Double) value);
        else if (value instanceof Float)
            i.putExtra(name, (Float) value);
        else if (value instanceof Boolean)
            i.putExtra(name, (Boolean) value);
        else if (value instanceof Short)
            i.putExtra(name, (Short) value);
        else if (value instanceof Byte)
            i.putExtra(name, (Byte) value);
        else if (value instanceof Character)
            i.putExtra(name, (Character) value);
        else if (value instanceof String[])
            i.putExtra(name, (String[]) value);
        else if (value instanceof int[])
            i.putExtra(name, (int[]) value);
        else if (value instanceof long[])
            i.putExtra(name, (long[]) value);
        else if (value instanceof Parcelable)
            i.putExtra(name, (Parcelable) value);
        else if (value instanceof Serializable)
            i.putExtra(name, (Serializable) value);
        else
            i.putExtra(name, String.valueOf(value));
    }

    /** The extra of that name, or null. */
    @SuppressWarnings("deprecation")
    public Object GetExtra(String name) {
        Bundle b = getObject().getExtras();
        return b == null ? null : b.get(name);
    }

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    /** Sets the MIME type and keeps the data uri. */
    public void SetType(String type) {
        Intent i = getObject();
        i.setDataAndType(i.getData(), type);
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    /** component is "package/class" (a class starting with "." is in that package). */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    /** Replaces this intent with a chooser that asks which app handles it. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}

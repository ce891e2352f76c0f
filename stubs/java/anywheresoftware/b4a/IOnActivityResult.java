// Stand-in for the B4A runtime's IOnActivityResult: the callback BA.startActivityForResult hands the result to.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}

// Stand-in for B4A's SQL library: an SQLite database over android.database.sqlite, with its cursor wrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class SQL {
    private SQLiteDatabase db;

    /** Opens (or, with createIfNecessary, creates) the database file dir/file. Assets are read-only. */
    public void Initialize(String dir, String file, boolean createIfNecessary) {
        if (dir != null && dir.equals(File.getDirAssets()))
            throw new RuntimeException("Cannot open a database in the assets folder; copy it to DirInternal first.");
        String path = new java.io.File(dir, file).getPath();
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(path, null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    private SQLiteDatabase db() {
        if (db == null)
            throw new RuntimeException("Object should first be initialized (SQL).");
        return db;
    }

    public void ExecNonQuery(String statement) {
        db().execSQL(statement);
    }

    /** Runs the statement with its ? placeholders bound to the list's items, in order. */
    public void ExecNonQuery2(String statement, List args) {
        java.util.List<?> l = args == null || !args.IsInitialized() ? null : (java.util.List<?>) args.getObject();
        if (l == null || l.isEmpty())
            db().execSQL(statement);
        else
            db().execSQL(statement, l.toArray());
    }

    public Cursor ExecQuery(String query) {
        return db().rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db().rawQuery(query, args);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        Cursor c = db().rawQuery(query, args);
        try {
            if (!c.moveToFirst() || c.getColumnCount() == 0)
                return null;
            return c.getString(0);
        } finally {
            c.close();
        }
    }

    public void BeginTransaction() {
        db().beginTransaction();
    }

    public void TransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void EndTransaction() {
        db().endTransaction();
    }

    public void Close() {
        if (db != null && db.isOpen())
            db.close();
        db = null;
    }

    /** A query's result: columns read by name (or index) at the current position. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        private int col(String name) {
            return getObject().getColumnIndexOrThrow(name);
        }

        public String GetString(String column) {
            return getObject().getString(col(column));
        }

        public int GetInt(String column) {
            return getObject().getInt(col(column));
        }

        public void Close() {
            if (getObjectOrNull() != null)
                getObject().close();
        }
    }
}

// Stand-in for the device's media store (the content provider of authority "media", which
// Robolectric lacks): rows for content://media/<volume>/<video|audio|images>/media, each naming a
// file under the shared storage folder (Environment.getExternalStorageDirectory()) at
// relative_path/_display_name, or the file given in _data. insert makes the row (and its empty
// file), openFile opens that file, update changes the row's values, query answers the row's
// columns (_id and _data included), delete removes the row and its file. Registered by the launcher and the tests with
// Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    /** Rows by id; each row keeps its collection URI under "collection". */
    private final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("_data")) {
            String relativePath = row.getAsString("relative_path");
            File dir = relativePath == null ? Environment.getExternalStorageDirectory()
                    : new File(Environment.getExternalStorageDirectory(), relativePath);
            dir.mkdirs();
            // The media store keeps a file name only; a name that is taken gets a number.
            String name = new File(row.getAsString("_display_name")).getName();
            File file = new File(dir, name);
            int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
            for (int n = 1; file.exists(); n++) {
                file = new File(dir, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
        }
        long id = ++lastId;
        row.put("_id", id);
        row.put("collection", uri.toString());
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> found = find(uri, selection, selectionArgs);
        for (ContentValues row : found) {
            row.putAll(values);
        }
        return found.size();
    }

    /**
     * Unlike the platform's media store, this answer ignores the sort order and any selection but
     * "_id=?", and a null projection, which asks for all columns, throws here.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = find(uri, selection, selectionArgs);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<ContentValues> found;
        synchronized (this) {
            found = find(uri, null, null);
        }
        if (found.isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(found.get(0).getAsString("_data")), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized String getType(Uri uri) {
        List<ContentValues> found = find(uri, null, null);
        return found.size() == 1 ? found.get(0).getAsString("mime_type") : null;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = find(uri, selection, selectionArgs);
        for (ContentValues row : found) {
            rows.remove(row.getAsLong("_id"));
            new File(row.getAsString("_data")).delete();
        }
        return found.size();
    }

    /**
     * The row an item URI (.../media/<id>) names, or the rows of a collection URI; the one
     * selection callers use, "_id=?", narrows to that id.
     */
    private List<ContentValues> find(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = new ArrayList<>();
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            ContentValues row = rows.get(Long.parseLong(last));
            if (row != null) {
                found.add(row);
            }
            return found;
        }
        for (ContentValues row : rows.values()) {
            if (uri.toString().equals(row.getAsString("collection"))
                    && (!"_id=?".equals(selection) || row.getAsString("_id").equals(selectionArgs[0]))) {
                found.add(row);
            }
        }
        return found;
    }
}

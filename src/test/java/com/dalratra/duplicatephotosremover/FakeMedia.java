/*
 * A fake MediaStore provider that lets tests add image rows of external storage and their bytes,
 * query them, open them and delete them. After install() registers it, ContentResolver calls on
 * MediaStore URIs reach this instance. Tests fill it with add(), usually passing content built by
 * image(). rows and bytes share one id key: query() reads rows, openFile() reads bytes, and
 * delete() and grantDeleteRequest() remove from both. call() only records the URIs of a delete
 * request, and nothing is removed until a test calls grantDeleteRequest().
 */
package com.dalratra.duplicatephotosremover;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/** The MediaStore as the tests lay it out: image rows of external storage and their bytes. */
public class FakeMedia extends ContentProvider {
    /** A 1x1 PNG; decoders ignore what follows its end, so padded copies still show as a photo. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /**
     * Each row holds {id, name, bucket, mime type, size} in the order of the columns list in
     * query(). Index 4 is the Long size that the size sort reads. Insertion order is kept, so an
     * unsorted query lists rows in the order they were added.
     */
    final Map<Long, Object[]> rows = new LinkedHashMap<>();
    /**
     * Content for each id, under the same key as rows. add() stores the caller's array itself.
     */
    final Map<Long, byte[]> bytes = new LinkedHashMap<>();
    /** Set to make delete() refuse, as scoped storage does for files of other apps. */
    boolean refuseDelete;
    /** The URIs of the last system delete request made through MediaStore.createDeleteRequest. */
    final List<Uri> deleteRequest = new ArrayList<>();
    /**
     * Ids start at 1 and only count up, so an id freed by a delete is never handed out again.
     */
    private long nextId = 1;

    static FakeMedia install() {
        // Registers the provider under the MediaStore authority, so the app's ContentResolver
        // calls reach it, and returns the instance the test fills.
        return Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
    }

    /** A PNG of size bytes; mark is written at offset (when >= 0), so the copies can differ there. */
    static byte[] image(int size, int offset, int mark) {
        byte[] data = new byte[size];
        // Filler pattern i * 31, cast to byte. For example, i = 9 gives 279, which is stored as
        // 23. Because of it, the bytes after the PNG are not all zero.
        for (int i = 0; i < size; i++) data[i] = (byte) (i * 31);
        // The PNG overwrites the start of the buffer. If size is shorter than the PNG, only its
        // first size bytes are copied. With offset -1, two calls with the same size give equal
        // arrays, which is how exact duplicates are made.
        System.arraycopy(PNG, 0, data, 0, Math.min(PNG.length, size));
        // offset must be below size, or the write throws.
        if (offset >= 0) data[offset] = (byte) mark;
        return data;
    }

    long add(String name, String mimeType, byte[] content) {
        long id = nextId++;
        // The bucket is always "Camera". The size is boxed as a Long because the size sort in
        // query() casts row[4] to Long.
        rows.put(id, new Object[] {id, name, "Camera", mimeType, (long) content.length});
        bytes.put(id, content);
        return id;
    }

    static Uri uri(long id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The cursor has exactly the requested columns. A null projection fails when the loop
        // below reads its length.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Any other URI, including a single-item URI, gets an empty cursor.
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) return cursor;
        List<Object[]> list = new ArrayList<>(rows.values());
        // Only this exact sort string is honoured. Any other sort order, and every selection and
        // argument, is ignored.
        if ((MediaStore.Images.Media.SIZE + " DESC").equals(sortOrder)) {
            // List.sort is stable, so rows of equal size stay in the order they were added.
            list.sort(Comparator.comparing((Object[] row) -> (Long) row[4]).reversed());
        }
        List<String> columns = List.of(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE);
        for (Object[] row : list) {
            Object[] out = new Object[projection.length];
            // A column outside the five names makes indexOf return -1, so row[-1] throws.
            for (int i = 0; i < projection.length; i++) out[i] = row[columns.indexOf(projection[i])];
            cursor.addRow(out);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The id comes from the URI's last path segment. An unknown or deleted id finds no bytes.
        byte[] content = bytes.get(ContentUris.parseId(uri));
        if (content == null) throw new FileNotFoundException(uri.toString());
        try {
            // ParcelFileDescriptor needs a real file, so every call writes a new temporary copy.
            // It is opened read-only whatever mode was asked for.
            File file = File.createTempFile("media", ".bin");
            file.deleteOnExit();
            Files.write(file.toPath(), content);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Throws before anything is removed, so the row and its bytes stay.
        if (refuseDelete) throw new SecurityException("not the owner of " + uri);
        long id = ContentUris.parseId(uri);
        bytes.remove(id);
        // Returns 1 if the row existed and 0 otherwise. The selection is ignored.
        return rows.remove(id) == null ? 0 : 1;
    }

    /** What the system does once the user grants the delete request. */
    void grantDeleteRequest() {
        for (Uri uri : deleteRequest) {
            // Ids that are already gone are no-ops. The list is not cleared, so a second grant
            // changes nothing more.
            rows.remove(ContentUris.parseId(uri));
            bytes.remove(ContentUris.parseId(uri));
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Every other method returns null.
        if (!"create_delete_request".equals(method)) return null;
        ClipData clip = extras.getParcelable("clip_data");
        // Replaced rather than appended, so the list holds only the latest request.
        deleteRequest.clear();
        for (int i = 0; i < clip.getItemCount(); i++) deleteRequest.add(clip.getItemAt(i).getUri());
        // The returned PendingIntent only wraps this action. Sending it deletes nothing until
        // grantDeleteRequest() runs.
        Intent intent = new Intent("android.intent.action.DELETE_REQUEST");
        Bundle result = new Bundle();
        result.putParcelable("result",
                PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The fake takes no writes, so insert and update both fail loudly.
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}

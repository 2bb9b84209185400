/*
 * Acts as an invisible bridge: onCreate turns the requested extensions into MIME types and opens
 * the system document picker, and onActivityResult gathers the returned URIs, trims them to the
 * maximum, copies each into a cache subfolder on a background thread and finishes with the copies'
 * paths wrapped as EssFile objects.
 */
package com.tortevik.library.filepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.tortevik.library.filepicker.model.EssFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A relay page with no UI: opens the system document picker, copies the chosen files into the cache directory
 * and returns them to the caller as a list of EssFile
 */
public class FilePickerActivity extends Activity {

    private static final int REQUEST_OPEN_DOCUMENT = 0x31;
    private int mMaxCount;
    private String[] mFileTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the savedInstanceState check so a recreated activity still knows
        // its limits; on recreation the picker opened earlier is still pending, so it is not
        // opened again.
        mMaxCount = getIntent().getIntExtra(FilePicker.EXTRA_MAX_COUNT, 1);
        mFileTypes = getIntent().getStringArrayExtra(FilePicker.EXTRA_FILE_TYPES);
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The broad type lets EXTRA_MIME_TYPES do the narrowing; with no recognised extensions
        // every type stays selectable.
        intent.setType("*/*");
        String[] mimeTypes = getMimeTypes(mFileTypes);
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxCount > 1);
        // When no app can handle the request, the activity shows a toast and returns
        // RESULT_CANCELED instead of launching.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的文件选择器", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_OPEN_DOCUMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_OPEN_DOCUMENT || resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Extra picks are dropped in order: with a maximum of 3 and 5 files chosen, only the first
        // 3 are kept and a toast reports the limit.
        if (uris.size() > mMaxCount) {
            Toast.makeText(this, "最多只能选择" + mMaxCount + "个文件", Toast.LENGTH_SHORT).show();
            uris = uris.subList(0, mMaxCount);
        }
        final List<Uri> picked = uris;
        // Copying files may be slow, so it runs on a worker thread
        new Thread(() -> {
            ArrayList<EssFile> files = new ArrayList<>();
            for (Uri uri : picked) {
                // Files that fail to copy are skipped, so the result can hold fewer entries than
                // were picked, even none, and still comes back as RESULT_OK.
                File file = copyToCache(uri);
                if (file != null) {
                    files.add(new EssFile(file.getAbsolutePath()));
                }
            }
            runOnUiThread(() -> {
                Intent result = new Intent();
                result.putParcelableArrayListExtra(FilePicker.EXTRA_RESULT_SELECTION, files);
                setResult(RESULT_OK, result);
                finish();
            });
        }).start();
    }

    private static String[] getMimeTypes(String[] fileTypes) {
        // A LinkedHashSet drops duplicate MIME types while keeping the caller's order; extensions
        // that MimeTypeMap does not know are ignored.
        Set<String> mimeTypes = new LinkedHashSet<>();
        if (fileTypes != null) {
            for (String type : fileTypes) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
                if (mime != null) {
                    mimeTypes.add(mime);
                }
                // Office documents also accept the newer formats (docx, pptx)
                String newer = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type + "x");
                // For "doc" this also adds the MIME type of "docx"; for other extensions such as
                // "pdf" the "pdfx" lookup is made but its result is never added.
                if (newer != null && ("doc".equals(type) || "ppt".equals(type) || "xls".equals(type))) {
                    mimeTypes.add(newer);
                }
            }
        }
        return mimeTypes.toArray(new String[0]);
    }

    private File copyToCache(Uri uri) {
        // Returns null when the folder cannot be created, the stream cannot be opened or copying
        // throws.
        File dir = new File(getCacheDir(), "file_picker");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = getDisplayName(uri);
        File target = new File(dir, name);
        // Name clashes go into numbered subfolders: if report.pdf exists, dir/1/report.pdf is
        // tried, then dir/2/report.pdf, until a free path is found.
        for (int i = 1; target.exists(); i++) {
            target = new File(new File(dir, String.valueOf(i)), name);
        }
        // Creates the numbered subfolder when a clash moved the target there.
        target.getParentFile().mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prefers the provider's display name, then the URI's last path segment, then the current time
     * in milliseconds; slashes become underscores so the name stays a single path segment.
     */
    private String getDisplayName(Uri uri) {
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        return name.replace('/', '_');
    }
}

// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker screen. It lists the device's media of the
// asked kind from MediaStore; a tap selects a file (in single mode it returns at once), the done row returns the
// selection. With compress on, images larger than minimumCompressSize KB are written at half size as JPEG into
// the picker's cache folder, smaller ones keep their own path as compress path.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private final List<LocalMedia> media = new ArrayList<>();
    private final ArrayList<LocalMedia> selected = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        int mimeType = in.getIntExtra("mimeType", 0);
        final int max = in.getIntExtra("maxSelectNum", 9);
        final boolean single = in.getIntExtra("selectionMode", PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        List<LocalMedia> before = (List<LocalMedia>) in.getSerializableExtra(PictureConfig.EXTRA_SELECT_LIST);
        if (before != null) selected.addAll(before);
        // MediaStore is read at once here; the real picker asks for storage permission first and
        // loads the media only after it is granted.
        if (mimeType == 0 || mimeType == 1) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        if (mimeType == 0 || mimeType == 2) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION);
        if (mimeType == 0 || mimeType == 3) query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.DURATION);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView done = new TextView(this);
        done.setText("\u2713");
        done.setOnClickListener(v -> finishWith(in));
        root.addView(done);
        List<String> names = new ArrayList<>();
        for (LocalMedia m : media) names.add(new File(m.getPath()).getName());
        ListView list = new ListView(this);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_checked, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            LocalMedia m = media.get(position);
            if (single) {
                selected.clear();
                selected.add(m);
                finishWith(in);
            } else if (list.isItemChecked(position) && selected.size() < max) {
                selected.add(m);
            } else {
                // At the limit the tap is simply undone without a word; PictureSelector 2.x shows
                // a toast naming the maximum instead.
                list.setItemChecked(position, false);
                selected.remove(m);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void query(Uri uri, String durationColumn) {
        String[] columns = durationColumn == null
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, durationColumn};
        try (Cursor c = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                media.add(new LocalMedia(c.getString(0), durationColumn == null ? 0 : c.getLong(2), c.getString(1)));
            }
        }
    }

    private void finishWith(Intent in) {
        // Compression runs here on the main thread before the result is sent; PictureSelector 2.x
        // compresses with Luban and can do it off the main thread behind a loading dialog.
        if (in.getBooleanExtra("compress", false)) {
            long limit = in.getIntExtra("minimumCompressSize", 100) * 1024L;
            for (LocalMedia m : selected) {
                m.setCompressPath(compress(m, limit));
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, selected));
        finish();
    }

    private String compress(LocalMedia m, long limit) {
        File source = new File(m.getPath());
        if (m.getMimeType() == null || !m.getMimeType().startsWith("image") || source.length() <= limit) {
            return m.getPath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(m.getPath(), options);
        if (bitmap == null) return m.getPath();
        File out = new File(PictureFileUtils.getCacheDir(this), System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (java.io.IOException e) {
            return m.getPath();
        }
    }
}

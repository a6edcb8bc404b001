// Stand-in for File-Loader (com.krishna.fileloader), not the library: downloads a URL into a folder of the app's
// storage off the main thread and reports the file, or the error, on the main thread.
package com.krishna.fileloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileLoader {

    /** fromDirectory modes: the folder is made under the app's files dir, or under its cache dir. */
    public static final int DIR_INTERNAL = 1;
    public static final int DIR_CACHE = 2;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private String url;
    private String directory = "";
    private int mode = DIR_INTERNAL;

    private FileLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileLoader load(String url) {
        this.url = url;
        return this;
    }

    public FileLoader fromDirectory(String directory, int mode) {
        this.directory = directory;
        this.mode = mode;
        return this;
    }

    public void asFile(final FileRequestListener<File> listener) {
        final FileLoadRequest request = new FileLoadRequest(url, directory, mode);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final File file = download(request);
                main.post(() -> listener.onLoad(request, new FileResponse<>(file)));
            } catch (final Exception e) {
                main.post(() -> listener.onError(request, e));
            }
        }, "FileLoader").start();
    }

    private File download(FileLoadRequest request) throws IOException {
        File dir = new File(mode == DIR_CACHE ? context.getCacheDir() : context.getFilesDir(), directory);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String name = Uri.parse(request.getUri()).getLastPathSegment();
        File file = new File(dir, name == null || name.isEmpty() ? "download" : name);
        // Each call downloads the URL again and overwrites any file of the same name, while the
        // library, unless the load is forced, hands back a file it already downloaded without
        // fetching it again.
        try (Response response = CLIENT.newCall(new Request.Builder().url(request.getUri()).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + request.getUri());
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        }
        return file;
    }
}

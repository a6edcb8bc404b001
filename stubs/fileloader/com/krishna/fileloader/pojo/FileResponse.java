// Stand-in for File-Loader (com.krishna.fileloader), not the library: the result of a load.
package com.krishna.fileloader.pojo;

public class FileResponse<T> {

    private final T downloadedFile;

    public FileResponse(T downloadedFile) {
        this.downloadedFile = downloadedFile;
    }

    public T getDownloadedFile() {
        return downloadedFile;
    }
}

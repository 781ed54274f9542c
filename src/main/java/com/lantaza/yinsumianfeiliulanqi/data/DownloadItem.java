/*
 * A single download record, kept by AppDataManager in a JSON list. Some facts live in two fields
 * at once: status beside isCompleted and progress, and totalBytes beside fileSize. setStatus and
 * setTotalBytes write both sides of each pair, while the other setters store one field.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

public class DownloadItem {
    public String fileName;
    public String url;
    public String type;
    public long fileSize;
    public long downloadTime;
    public boolean isCompleted;
    public int progress;             // 0-100
    public String localPath;
    
    /**
     * Status values read by setStatus; any other number is stored but leaves progress unchanged.
     */
    public static final int STATUS_DOWNLOADING = 0;
    public static final int STATUS_COMPLETED = 1;
    public static final int STATUS_FAILED = 2;
    
    public long downloadManagerId;
    public String contentUri;
    public int status;
    public long totalBytes;
    public long downloadedBytes;
    public long completedAt;

    public DownloadItem() {}

    public DownloadItem(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }
    
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
    
    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }
    
    /**
     * Example: STATUS_COMPLETED gives isCompleted true and progress 100, while STATUS_FAILED gives
     * isCompleted false and keeps the last progress.
     */
    public void setStatus(int status) {
        this.status = status;
        this.isCompleted = (status == STATUS_COMPLETED);
        // 同步更新 progress 字段
        if (status == STATUS_DOWNLOADING) {
            this.progress = 0;
        } else if (status == STATUS_COMPLETED) {
            this.progress = 100;
        }
    }
    
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        // fileSize mirrors totalBytes, so readers of either field see the same size.
        this.fileSize = totalBytes;
    }
    
    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }
    
    public void setCompletedAt(long completedAt) {
        this.completedAt = completedAt;
    }
    
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
    
    public void setFileType(String fileType) {
        this.type = fileType;
    }
    
    public String mimeType;
}

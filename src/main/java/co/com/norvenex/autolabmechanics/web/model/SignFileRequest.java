/*
 * Gson body for the signing call: three strings with getters and setters.
 */
package co.com.norvenex.autolabmechanics.web.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of signFileForUpload: the file to sign for the upload.
 */
public class SignFileRequest {
    @SerializedName("file_name")
    private String fileName;

    /**
     * FileSyncHelper.prepareFileRequest fills this with FileFormat.VIDEO or FileFormat.IMAGE, and
     * uploadFileToS3 later parses it as the file's media type. That path leaves prefix null.
     */
    @SerializedName("file_type")
    private String fileType;

    @SerializedName("prefix")
    private String prefix;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}

package app.upload

import com.ralnonia.core.net.http.BaseFileResponse

object FileUploadHelper {
    /**
     * Shortcut that passes the paths to FileUploadRequest.uploadFiles unchanged.
     */
    suspend fun uploadFiles(files: List<String>): BaseFileResponse {
        return FileUploadRequest.uploadFiles(files)
    }
}

object FileUploadHelper {
    suspend fun uploadFiles(files: List<String>): BaseFileResponse = app.upload.uploadFiles(files)
}

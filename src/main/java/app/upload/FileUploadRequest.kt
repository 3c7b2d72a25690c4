/*
 * Sends files to the upload API. uploadFiles puts all paths into one batch call with one body per
 * file, and uploadBiopsyImage sends a single file body.
 */
package app.upload

import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseFileResponse
import com.ralnonia.core.net.repository.BaseRequest

import java.io.File
import java.net.URLEncoder

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object FileUploadRequest : BaseRequest(){

    suspend fun uploadFiles(files: List<String>): BaseFileResponse {
        val fileMap = hashMapOf<String, RequestBody>()
        for (i in 0 until files.size) {
            // Keys come from file names, so paths with the same name share a key and only the last
            // path is kept. An empty list still makes the call, with an empty map.
            val file = File(files[i])
            // The part key carries the encoded file name into the multipart header
            fileMap.put("files\";filename=\"${URLEncoder.encode(file.name, "UTF-8")}", file.asRequestBody())
        }

        return ApiCenter.uploadApi.batchUploadFile("files", fileMap)
    }

    suspend fun uploadBiopsyImage(file: String):BaseFileResponse{
        return ApiCenter.uploadApi.biopsyCheckUpload(File(file).asRequestBody())
    }
}

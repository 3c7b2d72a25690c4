/*
 * Declares multipart upload endpoints for single photos and for batches, each resolving to a
 * BaseFileResponse.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.net.http.BaseFileResponse

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

import java.util.HashMap

import okhttp3.RequestBody

interface UploadApi {
    /**
     * The part name writes a filename into the Content-Disposition header, so the server receives
     * avatar.png. LoginApi declares this same path and part.
     */
    @Multipart
    @POST("api/common/biopsyCheckUpload")
    suspend fun biopsyCheckUpload(@Part("file\";filename=\"avatar.png") file: RequestBody): BaseFileResponse

    /**
     * 用户生物认证时上传
     */
    @Multipart
    @POST("api/app/person/photoCheckUpload")
    suspend fun photoCheckUpload(@Part("file\";filename=\"realPerson.png") file: RequestBody): BaseFileResponse



    /**
     * 批量上传
     * @param des 描述
     * @param params 文件
     */
    @Multipart
    @POST("api/common/batchUploadFile")
    suspend fun batchUploadFile(
        @Part("files") des: String,
        @PartMap params: HashMap<String, RequestBody>
    ): BaseFileResponse
}

package com.yeahka.android.retrofit.upload;

import com.yeahka.android.retrofit.http.RetrofitClient;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Stand-in for RxHttpUtils' UploadRetrofit: posts the files (and the optional form fields) as
 * multipart/form-data to the given URL and returns the raw response body.
 */
public class UploadRetrofit {

    interface UploadApi {
        @POST
        Observable<ResponseBody> upload(@Url String url, @Body RequestBody body);
    }

    public static Observable<ResponseBody> uploadImgsWithParams(String uploadUrl, String fieldName,
                                                                Map<String, Object> paramsMap, List<String> filePaths) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (paramsMap != null) {
            for (Map.Entry<String, Object> param : paramsMap.entrySet()) {
                body.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        for (String path : filePaths) {
            File file = new File(path);
            body.addFormDataPart(fieldName, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        return RetrofitClient.getInstance().getRetrofit(UploadRetrofit.class).create(UploadApi.class)
                .upload(uploadUrl, body.build());
    }
}

package com.sj33333.gridmemberassistant.network;

import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Response bodies of ApiService: methods marked TypeString (and any String result) get the raw
 * text, every other result type is read from the JSON body with Gson. Request bodies are
 * RequestBody objects, which Retrofit sends as they are.
 */
public class MyConverterFactory extends Converter.Factory {

    public static MyConverterFactory create() {
        return new MyConverterFactory();
    }

    private MyConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        boolean raw = type == String.class;
        for (Annotation annotation : annotations) {
            if (annotation instanceof TypeString) raw = true;
        }
        if (raw) {
            return ResponseBody::string;
        }
        return body -> {
            try {
                return AppUtil.getGson().fromJson(body.charStream(), type);
            } finally {
                body.close();
            }
        };
    }
}

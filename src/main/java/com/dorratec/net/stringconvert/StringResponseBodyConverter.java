/*
 * Reads a whole Retrofit response body into one String and closes the body in finally, so it is
 * released even when reading throws.
 */
package com.dorratec.net.stringconvert;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public class StringResponseBodyConverter implements Converter<ResponseBody, String> {
 
    @Override
    public String convert(ResponseBody value) throws IOException {
        try {
            return value.string();
        } finally {
            value.close();
        }
    }
}

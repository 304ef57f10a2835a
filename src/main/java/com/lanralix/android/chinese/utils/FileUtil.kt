package com.lanralix.android.chinese.utils

import java.io.InputStream

object FileUtil {
    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    fun getContent(inputStream: InputStream): String {
        return inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}

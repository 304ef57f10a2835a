package com.lanralix.android.chinese.utils

object StringUtils {

    // Converts full-width characters to their half-width forms.
    fun toDBC(input: String): String {
        val c = input.toCharArray()
        for (i in c.indices) {
            // 12288 is the ideographic space and maps to the ASCII space (32).
            if (c[i].code == 12288) {
                c[i] = 32.toChar()
                continue
            }
            if (c[i].code in 65281..65374) {
                // Full-width ASCII sits at a fixed offset of 65248, so 'Ａ' (65313) becomes 'A'
                // (65).
                c[i] = (c[i].code - 65248).toChar()
            }
        }
        return String(c)
    }
}

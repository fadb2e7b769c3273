package app.util

object JsonFormatter {
    /**
     * Pretty-prints JSON by breaking lines after brackets and commas and indenting with tabs.
     * String literals are not tracked, so brackets and commas inside them are formatted too.
     */
    @JvmStatic
    fun formatJson(json: String?): String {
        // Null and empty input both return an empty string. For example, {"a":1} becomes "{", a
        // tab plus "a":1, then "}" on three lines.
        if (null == json || "" == json) return ""
        val sb = StringBuilder()
        var last: Char
        var current = '\u0000'
        var indent = 0
        for (element in json) {
            last = current
            current = element
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    // Pre-increment so the content after an opening bracket is indented one level
                    // deeper.
                    sb.appendIndent(++indent)
                }
                '}', ']' -> {
                    sb.append('\n')
                    // Pre-decrement so a closing bracket lines up with the line holding its
                    // opening bracket.
                    sb.appendIndent(--indent)
                    sb.append(current)
                }
                ',' -> {
                    sb.append(current)
                    // A comma right after a backslash is kept on the same line.
                    if (last != '\\') {
                        sb.append('\n')
                        sb.appendIndent(indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }

    private fun StringBuilder.appendIndent(indent: Int) {
        for (i in 0 until indent) {
            this.append('\t')
        }
    }
}

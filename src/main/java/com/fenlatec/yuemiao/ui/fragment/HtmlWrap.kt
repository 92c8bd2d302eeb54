package com.fenlatec.yuemiao.ui.fragment

/**
 * A page around an HTML fragment (rich text from the server) for a web view: the screen's width,
 * no zoom, images and tables no wider than the screen.
 */
fun String.wrapHtml(): String =
    "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">" +
        "<style>img{max-width:100% !important;height:auto !important;}table{max-width:100%;}body{margin:0;padding:8px;word-wrap:break-word;}</style>" +
        "</head><body>$this</body></html>"

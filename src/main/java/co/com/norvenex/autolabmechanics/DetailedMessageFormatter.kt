package co.com.norvenex.autolabmechanics

/** Prefixes a detailed message with a bullet: "• msg" */
internal val DetailedMessageFormatter: (String) -> CharSequence = { msg -> "• $msg" }

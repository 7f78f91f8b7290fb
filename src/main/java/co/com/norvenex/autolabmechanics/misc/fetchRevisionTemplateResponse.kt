/*
 * Returns whatever TemplateRevisionWebHelper.consultURL gives for the URL.
 */
package co.com.norvenex.autolabmechanics.misc

suspend fun fetchRevisionTemplateResponse(urlResponseSOP : String) : String {
    return TemplateRevisionWebHelper.consultURL(urlResponseSOP)
}

// Stand-in for the Google API client's FileContent (not served here): a local file to upload.
package com.google.api.client.http

import java.io.File

class FileContent(val type: String?, val file: File)

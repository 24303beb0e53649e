// Stand-in for the Drive API's FileList (not served here): the files a list request found.
package com.google.api.services.drive.model

class FileList(val files: List<File>)

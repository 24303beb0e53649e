// Stand-in for the Drive API's File metadata (not served here): id, name and parent folders.
package com.google.api.services.drive.model

class File {
    var id: String? = null
    var name: String? = null
    var parents: List<String>? = null

    fun setId(id: String?) = apply { this.id = id }
    fun setName(name: String?) = apply { this.name = name }
    fun setParents(parents: List<String>?) = apply { this.parents = parents }
}

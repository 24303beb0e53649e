package client.editor

/** The client use case the editor saves through (SourceProvider kind 2; kind 0 deletes). */
typealias ClientRepository = source.SourceProvider

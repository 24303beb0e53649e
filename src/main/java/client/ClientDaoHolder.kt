/*
 * Gives the client store a second name for client code.
 */
package client

typealias ClientDaoHolder = clientstore.ClientStore

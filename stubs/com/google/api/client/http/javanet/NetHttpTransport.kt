// Stand-in for the Google API client's NetHttpTransport (not served here): the Drive stand-in sends nothing over the network.
package com.google.api.client.http.javanet

class NetHttpTransport

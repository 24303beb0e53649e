// Stand-in for Play services' Scope (not served here): an OAuth scope.
package com.google.android.gms.common.api

class Scope(val scopeUri: String)

package drive

// The DI's name for the Drive credential (binding 23).
typealias DriveServiceProvider = com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential

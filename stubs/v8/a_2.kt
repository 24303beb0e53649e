// Stand-in for ML Kit's MlKitException under its obfuscated name v8.a_2 (Google Maven only).
package v8

typealias a_2 = com.google.mlkit.common.MlKitException

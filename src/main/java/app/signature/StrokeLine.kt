package app.signature

/** The name DrawLambda gives a drawn line: SignatureLine. */
typealias StrokeLine = SignatureLine

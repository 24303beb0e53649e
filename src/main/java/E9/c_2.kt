// E9.c_2 is javax.inject.Provider, the type of every binding in the program's component.
package E9

typealias c_2<T> = javax.inject.Provider<T>

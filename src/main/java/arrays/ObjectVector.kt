package arrays

/** A growable list of objects over the array it is given (CommonUtils' observer pool). */
class ObjectVector<T>(@JvmField var content: Array<T?>)

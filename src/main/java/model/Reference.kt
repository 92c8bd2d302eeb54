package model

/**
 * 引用
 *
 */
abstract class Reference<T>

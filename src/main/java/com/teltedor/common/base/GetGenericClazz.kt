package com.teltedor.common.base

import java.lang.reflect.ParameterizedType

/**
 * 取 obj 所在类的父类上第 index 个泛型参数的 Class (如 AppActivity<VB, VM> 的 VM)
 */
@Suppress("UNCHECKED_CAST")
fun <T> getGenericClazz(obj: Any, index: Int): Class<T> {
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass
    while (type !is ParameterizedType) {
        clazz = clazz?.superclass ?: throw IllegalArgumentException("${obj.javaClass} has no generic superclass")
        type = clazz.genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<T>
}

/*
 * Holds one page of results: the items, a total count, and whether another page exists.
 */
package com.ralnonia.core.net.http

class  PageList <T>(var data:ArrayList<T> = ArrayList(),var total:Int = 0,var hasNextPage:Boolean = false)

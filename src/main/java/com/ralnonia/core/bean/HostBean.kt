/*
 * Pairs a host string with a port number as one immutable value.
 */
package com.ralnonia.core.bean

data class HostBean(val host:String,val port:Int)

/*
 * Carries no data; each instance stands for one level row.
 */
package com.ralnonia.home.page.mine.noble.bean

class MyNobleLevelInfo

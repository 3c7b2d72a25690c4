/*
 * Optional filter on sex, score range, city and province, where null leaves that criterion unset.
 */
package app.beans

data class RalnoniaFilterBean(var sex: Int? = null, //性别(1=大帅哥,2=大美女)
                            var startScore: Int? = null,//开始颜值
                            var endScore: Int? = null, //结束颜值
                            var cityId: String? = null,
                            var provinceId: String? = null)

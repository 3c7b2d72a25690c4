/*
 * Reads a public static field of a package's generated BuildConfig class by reflection. It returns
 * null and prints the stack trace when the class is missing, the field is missing or the field
 * cannot be accessed.
 */
package app.util

object BuildConfigReader {
	fun readBuildConfigField(
		pkg: String = "com.ralnonia.chat",
		fieldName: String,
	): Any? {
		var result: Any? = null;
		try {
			val clazz = Class.forName("$pkg.BuildConfig")
			val field = clazz.getField(fieldName)
			// The field is static, so Field.get ignores its object argument.
			result = field.get(clazz)
		} catch (e: ClassNotFoundException) {
			e.printStackTrace()
		} catch (e: NoSuchFieldException) {
			e.printStackTrace()
		} catch (e: IllegalAccessException) {
			e.printStackTrace()
		}
		return result
	}

	/**
	 * 是否是该渠道
	 */
	fun isFlavor(flavor: String = "beta"): Boolean =
		flavor == this.readBuildConfigField(fieldName = "FLAVOR")
}

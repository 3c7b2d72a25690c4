/*
 * Appends the same fixed coin suffix to an Int or a String price.
 */
package app.util2

fun formatCoin(price: Int?): String {
    return "${price}颜值币"
}

fun formatCoinText(price: String?): String {
    return "${price}颜值币"
}

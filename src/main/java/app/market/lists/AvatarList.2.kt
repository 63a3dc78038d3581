package app.market.lists

fun createEmptyList(): List<String> = mutableListOf()

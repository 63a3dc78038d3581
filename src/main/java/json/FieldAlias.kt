package json

typealias FieldAlias = com.google.gson.annotations.SerializedName

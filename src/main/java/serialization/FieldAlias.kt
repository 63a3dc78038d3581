package serialization

typealias FieldAlias = com.google.gson.annotations.SerializedName

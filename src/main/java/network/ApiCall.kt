package network

typealias ApiCall<T> = retrofit2.Call<T>

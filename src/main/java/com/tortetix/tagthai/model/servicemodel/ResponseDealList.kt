package com.tortetix.tagthai.model.servicemodel

data class ResponseDealList(var dealList: List<DataDealList>? = null)

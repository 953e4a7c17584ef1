package com.tortetix.tagthai.model.servicemodel;

/** An SOS message (ServiceApi.sendMessageSOS); the SOS area gives it its fields. */
public class RequestSendSOSModel {
}

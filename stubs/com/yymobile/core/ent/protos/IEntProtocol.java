package com.yymobile.core.ent.protos;

/** Stand-in for the host app's entertainment protocol message type. */
public interface IEntProtocol {
}

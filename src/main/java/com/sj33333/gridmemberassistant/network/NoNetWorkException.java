package com.sj33333.gridmemberassistant.network;

/**
 * Thrown by NetWork.connect to mark that no network is connected.
 */
public class NoNetWorkException extends Exception {
}

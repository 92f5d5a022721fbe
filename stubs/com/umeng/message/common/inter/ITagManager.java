/*
 * Stand-in for Umeng push (com.umeng.message): the tag manager's result type.
 */
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
    }
}

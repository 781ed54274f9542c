/*
 * Describes one kind of personal information with its purpose and scene, plus an expanded flag and
 * a collection count.
 */
package com.lantaza.yinsumianfeiliulanqi.data;

/**
 * 个人信息收集项
 */
public class PersonalInfoItem {
    public String name;
    public String detail;
    public String purpose;
    public String scene;
    public String content;
    public boolean isExpanded;
    public boolean collected;
    public int collectedCount;
}

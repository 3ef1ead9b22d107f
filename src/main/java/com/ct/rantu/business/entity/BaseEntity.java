package com.ct.rantu.business.entity;

/**
 * 实体基类
 */
public class BaseEntity {
}

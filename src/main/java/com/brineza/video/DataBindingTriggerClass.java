package com.brineza.video;

/**
 * Databinding 触发类
 */
public class DataBindingTriggerClass {

}

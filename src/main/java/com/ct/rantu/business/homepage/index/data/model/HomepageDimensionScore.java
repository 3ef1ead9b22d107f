/*
 * One scoring dimension of a game: its id, name and score as text.
 */
package com.ct.rantu.business.homepage.index.data.model;

/**
 * 维度评分
 */
public class HomepageDimensionScore {

    public long dimensionId;

    public String name;

    public String score;
}

package fr.sytenia.process.common.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

/**
 * A collaborative framework project: its generated uid names the project folder.
 */
@Entity
public class CollaborativeFrameworkProject implements Serializable {

  private static final long serialVersionUID = 4526171308841537726L;

  @Id
  @Column(name = "UID", nullable = false)
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CFP")
  @SequenceGenerator(name = "GEN_CFP", sequenceName = "SEQ_CFP", initialValue = 1, allocationSize = 1)
  private long uid;

  private String name;

  private String userId;

  /**
   * @return the uid, set when the project is persisted
   */

  public long getUid() {
    return uid;
  }

  /**
   * @return the name
   */

  public String getName() {
    return name;
  }

  /**
   * @param name the name to set
   */

  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the userId
   */

  public String getUserId() {
    return userId;
  }

  /**
   * @param userId the userId to set
   */

  public void setUserId(String userId) {
    this.userId = userId;
  }
}

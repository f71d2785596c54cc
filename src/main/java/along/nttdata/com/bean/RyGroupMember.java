package along.nttdata.com.bean;

/**
 * 群组成员
 */
public class RyGroupMember {
}
